/*
 * Tests the DAO against the persistence unit named by Wrk.PU, connecting before each test and
 * disconnecting after it. A unique user tags every row so that it can be removed afterwards. The
 * tests cover exact search against case-insensitive containment search, the refusal of invalid
 * property names, and that failed writes throw DBException while leaving later writes working.
 */
package wrk.database.daojpa;

import beans.Traduction;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import wrk.Wrk;
import wrk.database.exceptions.DBException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

/**
 * Teste les règles de WrkDaoJpa sur lesquelles reposent les travaux du WS
 */
public class WrkDaoJpaTest {

    private final WrkDaoJpa dao = new WrkDaoJpa();
    private final String user = "test" + System.nanoTime();

    @Before
    public void connecter() throws DBException {
        dao.dbConnecter(Wrk.PU);
    }

    @After
    public void nettoyer() throws DBException {
        // Cleanup uses exact matching on the user, which is safe here because the name is unique.
        for (Object t : dao.dbRechercher(Traduction.class, "user", user)) {
            dao.dbSupprimer(t);
        }
        dao.dbDeconnecter();
    }

    @Test
    public void rechercherExactContreContenant() throws DBException {
        dao.dbCreer(new Traduction(null, "pomme" + user, "Apfel", user));
        // An exact search on a substring finds nothing, while the containment search finds the row
        // even with different case.
        assertEquals(0, dao.dbRechercher(Traduction.class, "francais", "omme" + user).size());
        assertEquals(1, dao.dbRechercher(Traduction.class, "francais", "pomme" + user).size());
        assertEquals(1, dao.dbRechercherContenant(Traduction.class, "francais", "OMME" + user).size());
    }

    @Test
    public void proprieteInvalideRefusee() {
        // A property name carrying query text, or a null property, must be refused with
        // DBException.
        assertThrows(DBException.class, () -> dao.dbRechercher(Traduction.class, "francais=1 OR 1", "x"));
        assertThrows(DBException.class, () -> dao.dbRechercherContenant(Traduction.class, null, "x"));
    }

    @Test
    public void ecritureRateeAnnulee() throws DBException {
        // A null German word is refused; the single row found afterwards shows that the failed
        // writes left nothing behind and did not block the next create.
        assertThrows(DBException.class, () -> dao.dbCreer(new Traduction(null, "poire", null, user)));
        assertThrows(DBException.class, () -> dao.dbCreer("pas une entité"));
        dao.dbCreer(new Traduction(null, "poire", "Birne", user));
        List<Traduction> resultat = dao.dbRechercher(Traduction.class, "user", user);
        assertEquals(1, resultat.size());
        assertEquals("Birne", resultat.get(0).getDeutsch());
    }

}
