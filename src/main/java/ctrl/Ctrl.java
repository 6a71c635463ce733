package ctrl;

import wrk.IWrkCtrl;
import wrk.Wrk;
import wrk.database.exceptions.DBException;

public class Ctrl implements ICtrlWrk
{
    private IWrkCtrl refWrk;

    /**
     * Constructeur
     */
    public Ctrl()
    {
        this.refWrk = new Wrk();
        start();
    }

    /**
     * Démmarer et permet de se connecter à la database
     */
    public void start()
    {
        try
        {
            if (!refWrk.dbEstConnectee())
            {
                refWrk.dbConnecter();
            }
        } catch(DBException ex)
        {
            System.out.println("Erreur lors de la connexion à la DB !");
        }
    }

    /**
     * Permet de rechercher une traduction avec un mot
     * @param motRechercher le mot à rechercher
     * @return le json contenant le mot rechercher si un mot existe
     */
    public String chercherTraductionMot(String motRechercher)
    {
        String resultat;
        try
        {
            resultat = refWrk.dbChercherTraductionMot(motRechercher);
        } catch (DBException ex)
        {
            resultat = "Erreur lors de la recherche d'une traduction avec un mot !";
        }

        return resultat;
    }

    /**
     * Permet de rechercher une traduction avec un user
     * @param userRechercher le user à rechercher
     * @return le json contenant la traduction avec le user rechercher si elle existe
     */
    public String chercherTraductionUser(String userRechercher)
    {
        String resultat;
        try
        {
            resultat = refWrk.dbChercherTraductionUser(userRechercher);
        } catch (DBException ex)
        {
            resultat = "Erreur lors de la recherche d'une traduction avec un user !";
        }

        return resultat;
    }

    /**
     * Permet de retourner toute les traductions dans la database
     * @return un json contenant toute les traductions
     */
    public String lireTraduction()
    {
        start();
        String resultat;
        try
        {
            resultat = refWrk.dbLireTraductions();
        } catch (DBException ex)
        {
            resultat = "Erreur lors de la recherche d'une traduction avec un user !";
        }

        return resultat;
    }

    /**
     * Permet d'ajouter à la database une nouvelle traduction
     * @param ajouterTJSON le json à ajouter à la database
     * @throws DBException 
     */
    public void creerTraduction(String ajouterTJSON) throws DBException
    {
       refWrk.dbCreerTraduction(ajouterTJSON);
    }

    /**
     * Perem de supprimer une traduction de la database avec son pk
     * @param supprimerPk la pk de la traduction à supprimer
     * @throws DBException 
     */
    public void supprimerTraduction(int supprimerPk) throws DBException
    {
        refWrk.dbSupprimerTraduction(supprimerPk);
    }

    /**
     * Permet de se déconnecter de la database
     */
    public void actionQuitter()
    {
        try
        {
            refWrk.dbDeconnecter();
        } catch (DBException ex)
        {
            System.out.println("Erreur lors de la déconnexion à la DB !");
        }
    }
    
    
    /**
     * Permet de récupérer un worker
     * @return un worker
     */
    public IWrkCtrl getRefWrk()
    {
        return refWrk;
    }

    /**
     * Permet de setté un worker
     * @param refWrk le worker
     */
    public void setRefWrk(IWrkCtrl refWrk)
    {
        this.refWrk = refWrk;
    }
    
    
 
}
