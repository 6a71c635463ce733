/*
 * Static JPA metamodel of Traduction: the persistence provider fills these attributes at startup
 * so that criteria queries can refer to each field with its type.
 */
package beans;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Traduction.class)
public class Traduction_ {

    public static volatile SingularAttribute<Traduction, String> francais;
    public static volatile SingularAttribute<Traduction, String> deutsch;
    public static volatile SingularAttribute<Traduction, Integer> pkTraduction;
    public static volatile SingularAttribute<Traduction, String> user;

}
