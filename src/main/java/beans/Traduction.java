/*
 * JPA entity mapped to table t_traduction that stores a French word, its German counterpart and
 * the user linked to the pair, under an integer key that the database generates. Wrk turns lists
 * of these into JSON and builds new instances from JSON before they are persisted. Equality and
 * hashing depend on the key alone, so the text fields never affect them.
 */
package beans;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@Table(name = "t_traduction")
@XmlRootElement
@NamedQueries({
    // Each named query compares with =, so it matches whole column values only.
    @NamedQuery(name = "Traduction.findAll", query = "SELECT t FROM Traduction t")
    , @NamedQuery(name = "Traduction.findByPkTraduction", query = "SELECT t FROM Traduction t WHERE t.pkTraduction = :pkTraduction")
    , @NamedQuery(name = "Traduction.findByFrancais", query = "SELECT t FROM Traduction t WHERE t.francais = :francais")
    , @NamedQuery(name = "Traduction.findByDeutsch", query = "SELECT t FROM Traduction t WHERE t.deutsch = :deutsch")
    , @NamedQuery(name = "Traduction.findByUser", query = "SELECT t FROM Traduction t WHERE t.user = :user")})
public class Traduction implements Serializable {

    private static final long serialVersionUID = 1L;
    // Left null on new instances; with IDENTITY the database assigns the value when the row is
    // inserted.
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "PkTraduction")
    private Integer pkTraduction;
    @Basic(optional = false)
    @Column(name = "francais")
    private String francais;
    @Basic(optional = false)
    @Column(name = "deutsch")
    private String deutsch;
    @Basic(optional = false)
    @Column(name = "user")
    private String user;

    // No-argument constructor that JPA needs in order to build instances when loading rows.
    public Traduction() {
    }

    public Traduction(Integer pkTraduction) {
        this.pkTraduction = pkTraduction;
    }

    public Traduction(Integer pkTraduction, String francais, String deutsch, String user) {
        this.pkTraduction = pkTraduction;
        this.francais = francais;
        this.deutsch = deutsch;
        this.user = user;
    }

    public Integer getPkTraduction() {
        return pkTraduction;
    }

    public void setPkTraduction(Integer pkTraduction) {
        this.pkTraduction = pkTraduction;
    }

    public String getFrancais() {
        return francais;
    }

    public void setFrancais(String francais) {
        this.francais = francais;
    }

    public String getDeutsch() {
        return deutsch;
    }

    public void setDeutsch(String deutsch) {
        this.deutsch = deutsch;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // A null key adds 0, so every instance without a key hashes to 0; a key of 7 gives 7,
        // since an Integer hashes to its own value.
        hash += (pkTraduction != null ? pkTraduction.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Traduction)) {
            return false;
        }
        Traduction other = (Traduction) object;
        // Returns false when exactly one key is null, or when both are set and differ; two null
        // keys reach the final true.
        if ((this.pkTraduction == null && other.pkTraduction != null) || (this.pkTraduction != null && !this.pkTraduction.equals(other.pkTraduction))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Shows only the key, so the words and user never appear in this text.
        return "beans.Traduction[ pkTraduction=" + pkTraduction + " ]";
    }
    
}
