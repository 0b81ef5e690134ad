package rdc.cfc.mwallet.entities;

/**
 * Body of telco/RetraitExt (DgrkPayTaxeController.doJobByMobileMoney, which nothing calls).
 */
public class MobileMoneyRetraitAPIRequestEnity {
}
