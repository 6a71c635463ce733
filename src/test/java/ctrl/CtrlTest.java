package ctrl;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Teste la connexion et la déconnexion de la database par le ctrl
 */
public class CtrlTest
{

    @Test
    public void quitterDeconnecte()
    {
        Ctrl ctrl = new Ctrl();
        assertTrue(ctrl.getRefWrk().dbEstConnectee());
        ctrl.actionQuitter();
        assertFalse(ctrl.getRefWrk().dbEstConnectee());
    }

}
