/*
 * Implements the contract over JPA with one EntityManager and one EntityTransaction, both held in
 * fields and shared by every call, so dbConnecter must run first and dbDeconnecter ends use of the
 * instance. Each write begins and commits its own transaction and rolls it back on failure. Reads
 * and queries run outside a transaction and ask EclipseLink to refresh results from the database.
 * Queries are built as JPQL text from the entity's simple class name and a checked property path,
 * and the searched value is always bound as a parameter.
 */
package wrk.database.daojpa;

import java.util.List;
import java.util.regex.Pattern;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.EntityTransaction;
import javax.persistence.OptimisticLockException;
import javax.persistence.Persistence;
import javax.persistence.Query;
import javax.persistence.RollbackException;

import wrk.database.exceptions.DBException;

public class WrkDaoJpa implements IDaoJpa {
    // Chemin de propriété JPQL autorisé (ex. "nom" ou "adresse.ville")
    private static final Pattern PROPRIETE_VALIDE =
            Pattern.compile("[A-Za-z_$][A-Za-z0-9_$]*(\\.[A-Za-z_$][A-Za-z0-9_$]*)*");

    /**
     * Set by dbConnecter and reset to null by dbDeconnecter, and dbEstConnectee reads these values
     * to report the connection state.
     */
    private EntityManagerFactory emf = null;
    private EntityManager em = null;
    private EntityTransaction et = null;

    // Connexion à la base de données
    @Override
    public void dbConnecter(String pU) throws DBException {
        try {

            emf = Persistence.createEntityManagerFactory(pU);
            em = emf.createEntityManager();
            // The transaction object is fetched once and reused by every write, which begins and
            // ends it itself.
            et = em.getTransaction();

            if (!em.isOpen()) {
                throw new DBException("Erreur à l'ouverture de la db");
            }
        } catch (Exception ex) {
            // La factory créée est fermée si la suite de la connexion échoue
            if (emf != null && emf.isOpen()) {
                emf.close();
            }
            throw new DBException(ex.getMessage());
        }
    }

    // Déconnexion de la base de données
    @Override
    public void dbDeconnecter() throws DBException {
        try {
            // Closes the manager before the factory that created it, then clears all three fields
            // so dbEstConnectee returns false.
            em.close();
            emf.close();
            emf = null;
            em = null;
            et = null;
        } catch (Exception ex) {
            throw new DBException(ex.getMessage());
        }
    }

    // On vérifie si la connexion est valide
    @Override
    public boolean dbEstConnectee() {
        return (emf != null && em != null && em.isOpen());
    }

    // Insertion : création d'un nouvel enregistrement
    @Override
    public <E> void dbCreer(E e) throws DBException {
        try {
            et.begin();
            em.persist(e);
            et.commit();
        } catch (Exception ex) {
            // A failure in persist or commit can leave the shared transaction active, and rolling
            // it back lets the next write call begin again.
            if (et.isActive()) {
                et.rollback();
            }
            throw new DBException(ex.getMessage());
        }
    }

    // lecture une occurrence de la classe (table)
    // rechercher un enregistrement dans une table selon sa clé primaire
    @Override
    public <E, PK> E dbLire(Class cl, PK primaryKey) throws DBException {
        Object e = null;
        try {
            // find returns null when no row has this key. When a row exists, refresh reloads the
            // instance from the database, so the caller sees current column values rather than a
            // copy held by the persistence context.
            e = em.find(cl, primaryKey);
            if (e != null) {
                em.refresh(e);
            }
            return (E) e;
        } catch (Exception ex) {
            throw new DBException(ex.getMessage());
        }
    }

    // Liste des occurrences qui satifont le critère de recherche (égalité parfaite)
    @Override
    public <E> List<E> dbRechercher(Class cl, String prop, Object valeur) throws DBException {
        try {
            if (prop == null || !PROPRIETE_VALIDE.matcher(prop).matches()) {
                throw new DBException("Propriété invalide : " + prop);
            }
            // The entity name is the simple class name, which is JPA's default entity name. For
            // example, class Client with prop "nom" gives SELECT e FROM Client e WHERE e.nom=?1.
            String jpql = "SELECT e FROM " + cl.getSimpleName() + " e WHERE e." + prop + "=?1";
            Query query = em.createQuery(jpql);
            query.setParameter(1, valeur);
            // This EclipseLink hint makes the results reload from the database instead of reusing
            // cached entities.
            query.setHint("eclipselink.refresh", "True");

            // renvoyer les occurrences de la table qui satisfont le critère
            return query.getResultList();

        } catch (Exception ex) {
            throw new DBException(ex.getMessage());
        }

    }

    // Liste des occurrences qui satifont le critère de recherche (égalité
    // approximative)
    @Override
    public <E> List<E> dbRechercherContenant(Class cl, String prop, Object valeur) throws DBException {
        try {
            if (prop == null || !PROPRIETE_VALIDE.matcher(prop).matches()) {
                throw new DBException("Propriété invalide : " + prop);
            }
            // Both sides are lowered and the value is wrapped in %…%, so valeur "dup" matches
            // "Dupont" and "LeDuPuis".
            String jpql = "SELECT e FROM " + cl.getSimpleName() + " e WHERE LOWER(e." + prop +
                    ") LIKE LOWER(CONCAT('%', ?1, '%'))";
            Query query = em.createQuery(jpql);
            query.setParameter(1, valeur);
            query.setHint("eclipselink.refresh", "True");

            // renvoyer les occurrences de la table qui satisfont le critère
            return query.getResultList();

        } catch (Exception ex) {
            throw new DBException(ex.getMessage());
        }

    }

    // Supprimer un enregistrement
    @Override
    public <E> void dbSupprimer(E entite) throws DBException {
        // A null entity, such as dbLire's result for a missing key, is ignored without error.
        if (entite != null) {
            try {
                et.begin();
                em.remove(entite);
                et.commit();
            } catch (OptimisticLockException | RollbackException oex) {
                if (et.isActive()) {
                    et.rollback();
                }
                throw new DBException("concurrence de mise à jour : " + oex.getMessage());
            } catch (Exception ex) {
                if (et.isActive()) {
                    et.rollback();
                }
                throw new DBException(ex.getMessage());
            }
        }
    }

    // Supprimer un enregistrement par classe + clé primaire
    @Override
    public <PK> void dbSupprimer(Class cl, PK primaryKey) throws DBException {
        // Reading first yields a managed instance, which remove requires. If no row has the key,
        // nothing is deleted and no error is raised.
        Object e = dbLire(cl, primaryKey);
        dbSupprimer(e);
    }

    // Liste de toutes les occurrences de la classe (table)
    @Override
    public <E> List<E> dbListeLire(Class cl) throws DBException {
        try {
            // Same entity naming rule as dbRechercher, but with no filter.
            String jpql = "SELECT e FROM " + cl.getSimpleName() + " e";
            Query query = em.createQuery(jpql);
            query.setHint("eclipselink.refresh", "True");

            return query.getResultList();
        } catch (Exception ex) {
            throw new DBException(ex.getMessage());
        }
    }
}
