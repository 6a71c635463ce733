package rest;

import javax.ws.rs.ApplicationPath;
import javax.ws.rs.core.Application;

/**
* Publie les ressources du WS sous le chemin webresources
*/
@ApplicationPath("webresources")
public class ApplicationConfig extends Application
{

}
