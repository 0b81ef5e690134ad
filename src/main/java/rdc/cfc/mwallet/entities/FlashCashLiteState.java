/*
 * Holds seven independent boolean flags: prenomPostnom, email, occupation, ids, adresse, commune
 * and global. As primitives they all start false. Each setter only stores its value.
 */
package rdc.cfc.mwallet.entities;

public class FlashCashLiteState {
    private boolean prenomPostnomState;

    public boolean isPrenomPostnomState() {
        return prenomPostnomState;
    }

    public void setPrenomPostnomState(boolean prenomPostnomState) {
        this.prenomPostnomState = prenomPostnomState;
    }


    private boolean emailState;

    public boolean isEmailState() {
        return emailState;
    }

    public void setEmailState(boolean emailState) {
        this.emailState = emailState;
    }

    private boolean occupationState;

    public boolean isOccupationState() {
        return occupationState;
    }

    public void setOccupationState(boolean occupationState) {
        this.occupationState = occupationState;
    }

    private boolean idsState;

    public boolean isIdsState() {
        return idsState;
    }

    public void setIdsState(boolean idsState) {
        this.idsState = idsState;
    }

    private boolean adresseState;

    public boolean isAdresseState() {
        return adresseState;
    }

    public void setAdresseState(boolean adresseState) {
        this.adresseState = adresseState;
    }
    /**
     * Not computed from the six other flags. Changing any of them leaves globalState untouched, so
     * it must be set on its own.
     */
    private boolean globalState;

    public boolean isGlobalState() {
        return globalState;
    }

    public void setGlobalState(boolean globalState) {
        this.globalState = globalState;
    }

    private boolean communeState;

    public boolean isCommuneState() {
        return communeState;
    }

    public void setCommuneState(boolean communeState) {
        this.communeState = communeState;
    }
}
