package rdc.cfc.mwallet.entities;

/**
 * Mobile-money operation waiting for validation; id is sent back to telco/validation*.
 */
public class MobileMoneyResponse {
    private Long id;

    public Long getId() {
        return id;
    }
}
