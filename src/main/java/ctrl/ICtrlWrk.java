package ctrl;

/**
 * Permet l'interaction entre le ctrl et le worker
 *
 */
public interface ICtrlWrk
{

}
