package wrk.database;

import beans.Traduction;

import java.util.List;

import wrk.database.daojpa.IDaoJpa;
import wrk.database.daojpa.WrkDaoJpa;
import wrk.database.exceptions.DBException;

public class WrkDatabase
{

    private final IDaoJpa wrkDaoJpa = new WrkDaoJpa();

    /**
     * Permet de se connecter à la database
     * @param pu
     * @throws DBException 
     */
    public void dbConnecter(String pu) throws DBException
    {
        wrkDaoJpa.dbConnecter(pu);
    }
 
    /**
     * Permet de se deconnecter de la database
     * @throws DBException 
     */
    public void dbDeconnecter() throws DBException
    {
        wrkDaoJpa.dbDeconnecter();
    }  
 
    /**
     * Permet de tester si on est connecter à la database
     * @return boolean sur la connexion de la database
     */
    public boolean dbEstConnectee()
    {
        return wrkDaoJpa.dbEstConnectee();
    }

    
    /**
     * Permet de rechercher une traduction dans la database avec un mot
     * @param motRechercher le mot à rechercer dans la database
     * @return La list contenant tout les mots contenant le mot rechercher
     * @throws DBException 
     */
    public List<Traduction> dbChercherTraductionMot(String motRechercher) throws DBException
    {
        if(motRechercher == null || motRechercher.isEmpty()) {
            return wrkDaoJpa.dbListeLire(Traduction.class);
        } 
        List<Traduction> resultat = wrkDaoJpa.dbRechercherContenant(Traduction.class, "francais", motRechercher);
        if(resultat.isEmpty()) {
            resultat = wrkDaoJpa.dbRechercherContenant(Traduction.class, "deutsch", motRechercher);
        }
        return resultat;
        
    }

    /**
     * Permet de rechercher une traduction dans la database avec un user
     * @param userRechercher le user à rechercer dans la database
     * @return la list contenant tout les user contenant le user rechercher
     * @throws DBException 
     */
    public List<Traduction> dbChercherTraductionUser(String userRechercher) throws DBException
    {
         if(userRechercher == null || userRechercher.isEmpty()) {
            return wrkDaoJpa.dbListeLire(Traduction.class);
        } 
        
        return wrkDaoJpa.dbRechercherContenant(Traduction.class, "user", userRechercher);
    }

    /**
     * Permet de retourner toute les traductions dans la database
     * @return une liste de toute les traductions
     * @throws DBException 
     */
    public List<Traduction> dbLireTraductions() throws DBException
    {
        return wrkDaoJpa.dbListeLire(Traduction.class);
    }

    /**
     * Permet d'ajouter à la database une nouvelle traduction
     * @param t la traduction à ajouter à la database
     * @throws DBException 
     */
    public void dbCreerTraduction(Traduction t) throws DBException
    {
        wrkDaoJpa.dbCreer(t);
    }

    /**
     * Permet de supprimer une traduction dans la database
     * @param t_pk la pk de la traduction à supprimer
     * @throws DBException 
     */
    public void dbSupprimerTraduction(int t_pk) throws DBException
    {
        wrkDaoJpa.dbSupprimer(Traduction.class, t_pk);
    }

}
