/*
 * Pairs a list of plans with a list of subscriptions in one result; the setters keep the given
 * lists themselves, so both stay null until set.
 */
package rdc.cfc.mwallet.entities;

import java.util.List;

public class KonnectListSubscriptionResult {
    private List<KonnectListPlanEntity> listPlan;
    private List<KonnectSubscriptionEntity> listSouscription;

    public List<KonnectSubscriptionEntity> getListSouscription() {
        return listSouscription;
    }

    public void setListSouscription(List<KonnectSubscriptionEntity> listSouscription) {
        this.listSouscription = listSouscription;
    }

    public List<KonnectListPlanEntity> getListPlan() {
        return listPlan;
    }

    public void setListPlan(List<KonnectListPlanEntity> listPlan) {
        this.listPlan = listPlan;
    }

}
