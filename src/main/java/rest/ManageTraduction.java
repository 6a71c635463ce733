package rest;

import ctrl.Ctrl;

import javax.annotation.PreDestroy;
import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.FormParam;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.UriInfo;

import wrk.database.exceptions.DBException;

/**
* Permet d'accéder au WS
*/
@Path("manage")
public class ManageTraduction
{

    @Context
    private UriInfo context;
    
    private Ctrl refCtrl;

    public ManageTraduction()
    {
        refCtrl = new Ctrl();
    }

    /**
     * Permet de se déconnecter de la database à la fin de la requête
     */
    @PreDestroy
    public void fermer()
    {
        refCtrl.actionQuitter();
    }

    /**
     * Non implémenté
     * @return ne retourne jamais, lève toujours UnsupportedOperationException
     */
    @GET
    @Produces(MediaType.TEXT_HTML)
    public String getHtml()
    {
        throw new UnsupportedOperationException();
    }

    /**
     * Ne fait rien
     * @param content le contenu reçu, ignoré
     */
    @PUT
    @Consumes(MediaType.TEXT_HTML)
    public void putHtml(String content)
    {
    }

    /**
     * Permet de rechercher une traduction avec un mot
     * @param motRechercher le mot à rechercher
     * @return le json contenant le mot rechercher si un mot existe
     */
    @GET
    @Path("getChercherTraductionMot")
    @Produces(MediaType.APPLICATION_JSON+";charset=utf-8")
    @Consumes("text/plain")
    public String getChercherTraductionMot(@QueryParam("motRechercher")String motRechercher)
    {
        return refCtrl.chercherTraductionMot(motRechercher);
    }
    
    /**
     * Permet de rechercher une traduction avec un user
     * @param userRechercher le user à rechercher
     * @return le json contenant la traduction avec le user rechercher si elle existe
     */
    @GET
    @Path("getChercherTraductionUser")
    @Produces(MediaType.APPLICATION_JSON+";charset=utf-8")
    @Consumes("text/plain")
    public String getChercherTraductionUser(@QueryParam("userRechercher")String userRechercher)
    {
        return refCtrl.chercherTraductionUser(userRechercher);
    }
    
    /**
     * Permet de retourner toute les traductions dans la database
     * @return un json contenant toute les traductions
     */
    @GET
    @Path("getLireTraduction")
    @Produces(MediaType.APPLICATION_JSON+";charset=utf-8")
    public String getLireTraduction()
    {
        return refCtrl.lireTraduction();
    }
    
    /**
     * Permet d'ajouter à la database une nouvelle traduction
     * @param ajouterTJSON le json à ajouter à la database
     * @throws DBException 
     */
    @POST
    @Path("postCreerTraduction")
    @Produces("text/plain")
    @Consumes(MediaType.APPLICATION_FORM_URLENCODED)
    public void postCreerTraduction(@FormParam("ajouterTJSON")String ajouterTJSON) throws DBException
    {
        refCtrl.creerTraduction(ajouterTJSON);
    }
    
    /**
     * Perem de supprimer une traduction de la database avec son pk
     * @param supprimerPk la pk de la traduction à supprimer
     * @throws DBException 
     */
    @DELETE
    @Path("deleteSupprimerTraduction/{supprimerPk}")
    @Produces("text/plain")
    @Consumes(MediaType.APPLICATION_FORM_URLENCODED)
    public void deleteSupprimerTraduction(@PathParam("supprimerPk")int supprimerPk) throws DBException
    {
        refCtrl.supprimerTraduction(supprimerPk);
    }
    
}
