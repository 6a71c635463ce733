package wrk;

import beans.Traduction;

import com.google.gson.Gson;

import wrk.database.WrkDatabase;
import wrk.database.exceptions.DBException;

public class Wrk implements IWrkCtrl
{

    public final static String PU = "133_G06_SERVICEREST_2_EXEMPLE_AlexPU";
    private final WrkDatabase wrkDatabase;
    private Gson builder;

    /**
     * Constructeur
     */
    public Wrk()
    {
        wrkDatabase = new WrkDatabase();
        builder = new Gson();
    }

    /**
     * Permet de se connecter à la database
     * @throws DBException 
     */
    @Override
    public void dbConnecter() throws DBException
    {
        wrkDatabase.dbConnecter(PU);
    }
 
    /**
     * Permet de se déconnecter à la database
     * @throws DBException 
     */
    @Override
    public void dbDeconnecter() throws DBException
    {
        wrkDatabase.dbDeconnecter();
    }
 
    /**
     * Permet de tester si la database est connecté
     * @return boolean sur la connexion de la datase
     */
    @Override
    public boolean dbEstConnectee()
    {
        return wrkDatabase.dbEstConnectee();
    }

    /**
     * Permet de rechercher une traduction avec un mot
     * @param motRechercher le mot à rechercher
     * @return le json contenant le mot rechercher si un mot existe
     */
    @Override
    public String dbChercherTraductionMot(String motRechercher) throws DBException
    {
        return builder.toJson(wrkDatabase.dbChercherTraductionMot(motRechercher));
    }

    /**
     * Permet de rechercher une traduction avec un user
     * @param userRechercher le user à rechercher
     * @return le json contenant la traduction avec le user rechercher si elle existe
     */
    @Override
    public String dbChercherTraductionUser(String userRechercher) throws DBException
    {
        return builder.toJson(wrkDatabase.dbChercherTraductionUser(userRechercher));
    }

    /**
     * Permet de retourner toute les traductions dans la database
     * @return un json contenant toute les traductions
     */
    @Override
    public String dbLireTraductions() throws DBException
    {
        return builder.toJson(wrkDatabase.dbLireTraductions());
    }

    /**
     * Permet d'ajouter à la database une nouvelle traduction
     * @param traductionJson le json à ajouter à la database
     * @throws DBException 
     */
    @Override
    public void dbCreerTraduction(String traductionJson) throws DBException
    {
        Traduction t = builder.fromJson(traductionJson, Traduction.class);
        wrkDatabase.dbCreerTraduction(t);
    }

    /**
     * Perem de supprimer une traduction de la database avec son pk
     * @param traductionPk la pk de la traduction à supprimer
     * @throws DBException 
     */
    @Override
    public void dbSupprimerTraduction(int traductionPk) throws DBException
    {
        wrkDatabase.dbSupprimerTraduction(traductionPk);
    }

}
