package rdc.cfc.mwallet.process;

/**
 * Ce qu'un écran demande au défilement des caisses : le compte FCN est-il permis, et de quelle
 * page à quelle page aller (-1 : ne pas bouger).
 */
public class ScrollCaisseBehavior {
    private boolean canUseFCNAccount;
    private int scrollFrom;
    private int scrollTo;

    public ScrollCaisseBehavior(boolean canUseFCNAccount, int scrollFrom, int scrollTo) {
        this.canUseFCNAccount = canUseFCNAccount;
        this.scrollFrom = scrollFrom;
        this.scrollTo = scrollTo;
    }

    public boolean isCanUseFCNAccount() {
        return canUseFCNAccount;
    }

    public int getScrollFrom() {
        return scrollFrom;
    }

    public int getScrollTo() {
        return scrollTo;
    }
}
