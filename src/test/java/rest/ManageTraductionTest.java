/*
 * Tests the web service resource by calling its methods directly, sending JSON strings in and
 * reading JSON arrays of Traduction back with Gson. Each test instance gets a user name made
 * unique with nanoTime, and every word it creates carries that name, so lookups can be narrowed to
 * this run's rows in the shared database. After each test, the rows found under that user are
 * deleted by key and the resource is closed. The last test counts the JPA factories in
 * EclipseLink's internal registry to check that a resource releases its own.
 */
package rest;

import beans.Traduction;

import com.google.gson.Gson;

import org.eclipse.persistence.internal.jpa.EntityManagerFactoryProvider;
import org.eclipse.persistence.internal.jpa.EntityManagerSetupImpl;
import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

/**
 * Teste chaque travail du WS contre la vraie database, comme Jersey crée la ressource
 */
public class ManageTraductionTest
{

    private final ManageTraduction ws = new ManageTraduction();
    /**
     * The nanoTime suffix keeps rows from this run apart from rows left by other runs, and it is
     * appended to words so that substring searches also stay unique.
     */
    private final String user = "test" + System.nanoTime();

    @After
    public void nettoyer() throws Exception
    {
        // Cleanup only finds rows tagged with this run's user, so rows created under another user
        // would stay in the database.
        for (Traduction t : parser(ws.getChercherTraductionUser(user))) {
            ws.deleteSupprimerTraduction(t.getPkTraduction());
        }
        ws.fermer();
    }

    private Traduction[] parser(String json)
    {
        return new Gson().fromJson(json, Traduction[].class);
    }

    private void creer(String francais, String deutsch) throws Exception
    {
        // The JSON is built by concatenation, so the values must not contain quotes or
        // backslashes.
        ws.postCreerTraduction("{\"francais\":\"" + francais + "\",\"deutsch\":\"" + deutsch + "\",\"user\":\"" + user + "\"}");
    }

    private String[] francais(String json)
    {
        Traduction[] resultat = parser(json);
        String[] mots = new String[resultat.length];
        for (int i = 0; i < resultat.length; i++) {
            mots[i] = resultat[i].getFrancais();
        }
        return mots;
    }

    @Test
    public void creerPuisLireToutes() throws Exception
    {
        creer("chien" + user, "Hund" + user);
        Traduction[] toutes = parser(ws.getLireTraduction());
        // This relies on the newest row coming last in the full list.
        Traduction t = toutes[toutes.length - 1];
        assertEquals("chien" + user, t.getFrancais());
        assertEquals("Hund" + user, t.getDeutsch());
        assertEquals(user, t.getUser());
    }

    @Test
    public void chercherMotFrancaisPuisAllemand() throws Exception
    {
        creer("mot" + user + "a", "b" + user);
        creer("c" + user, "mot" + user + "d");
        // Both rows contain "mot" plus the user, one in French and one in German, yet only the
        // French match is expected, so the German side is searched only when no French word
        // matches.
        assertArrayEquals(new String[] {"mot" + user + "a"}, francais(ws.getChercherTraductionMot("MOT" + user)));
        assertArrayEquals(new String[] {"c" + user}, francais(ws.getChercherTraductionMot("mot" + user + "D")));
        assertEquals(0, parser(ws.getChercherTraductionMot("absent" + user)).length);
        // An empty word must give exactly the same JSON as reading every row.
        assertEquals(ws.getLireTraduction(), ws.getChercherTraductionMot(""));
    }

    @Test
    public void chercherUser() throws Exception
    {
        creer("un" + user, "eins" + user);
        creer("deux" + user, "zwei" + user);
        // Searching by user ignores case and returns rows in creation order.
        assertArrayEquals(new String[] {"un" + user, "deux" + user}, francais(ws.getChercherTraductionUser(user.toUpperCase())));
    }

    @Test
    public void supprimerParPk() throws Exception
    {
        creer("trois" + user, "drei" + user);
        ws.deleteSupprimerTraduction(parser(ws.getChercherTraductionUser(user))[0].getPkTraduction());
        assertEquals(0, parser(ws.getChercherTraductionUser(user)).length);
        // Deleting a key that does not exist must not throw.
        ws.deleteSupprimerTraduction(-1);
    }

    private int factoriesOuvertes()
    {
        int nombre = 0;
        // Open factories are summed across every persistence unit, so the check holds whatever
        // unit the resource uses.
        for (EntityManagerSetupImpl setup : EntityManagerFactoryProvider.getEmSetupImpls().values()) {
            nombre += setup.getFactoryCount();
        }
        return nombre;
    }

    @Test
    public void requeteFermeSaConnexion()
    {
        int avant = factoriesOuvertes();
        ManageTraduction requete = new ManageTraduction();
        requete.getLireTraduction();
        requete.fermer();
        // An unchanged count shows that fermer closed the factory the request opened.
        assertEquals(avant, factoriesOuvertes());
    }

}
