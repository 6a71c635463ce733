/*
 * Operations the controller calls on the worker: connecting, disconnecting and checking the
 * database link, searching and listing translations as JSON text, and creating or deleting one.
 */
package wrk;

import wrk.database.exceptions.DBException;

/**
 * Permet l'interaction entre le Worker et le Controller
 */
public interface IWrkCtrl
{

    //WS
    public void dbConnecter() throws DBException;
    public void dbDeconnecter() throws DBException;
    /**
     * The only call here that throws no DBException.
     */
    public boolean dbEstConnectee();

    public String dbChercherTraductionMot(String motRechercher) throws DBException;
    public String dbChercherTraductionUser(String userRechercher) throws DBException;
    public String dbLireTraductions() throws DBException;

    public void dbCreerTraduction(String traductionJson) throws DBException;
    public void dbSupprimerTraduction(int traductionPk) throws DBException;

}
