package rdc.cfc.mwallet;

/**
 * This class is used to trigger data binding in application module.
 */
public class DataBindingTriggerClass {
}
