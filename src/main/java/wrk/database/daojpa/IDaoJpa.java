/*
 * Declares the persistence contract the rest of the program uses. Callers open a connection from a
 * persistence unit name, then create, read by primary key, search on one property, list and delete
 * entities, and finally disconnect. Every operation except the connection check reports failure as
 * DBException, so callers handle one checked type whatever the cause.
 */
package wrk.database.daojpa;

import java.util.List;

import wrk.database.exceptions.DBException;

/**
 * E is not tied to the Class argument in these signatures, so nothing at compile time checks that
 * a returned object matches the class that was passed.
 */
public interface IDaoJpa {

    // Connexion à la base de données
    public void dbConnecter(String pU) throws DBException;

    // Déconnexion de la base de données
    public void dbDeconnecter() throws DBException;

    // On vérifie si la connexion est valide
    public boolean dbEstConnectee();

    // Insertion : création d'un nouvel enregistrement
    public <E> void dbCreer(E e) throws DBException;

    // lecture une occurrence de la classe (table)
    // rechercher un enregistrement dans une table selon sa clé primaire
    public <E, PK> E dbLire(Class cl, PK primaryKey) throws DBException;

    // Liste des occurrences qui satifont le critère de recherche (égalité parfaite)
    public <E> List<E> dbRechercher(Class cl, String prop, Object valeur) throws DBException;

    // Liste des occurrences qui satifont le critère de recherche (égalité approximative)
    public <E> List<E> dbRechercherContenant(Class cl, String prop, Object valeur) throws DBException;

    // Supprimer un enregistrement
    public <E> void dbSupprimer(E entite) throws DBException;

    // Supprimer un enregistrement par classe + clé primaire
    public <PK> void dbSupprimer(Class cl, PK primaryKey) throws DBException;

    // Liste de toutes les occurrences de la classe (table)
    public <E> List<E> dbListeLire(Class cl) throws DBException;

}
