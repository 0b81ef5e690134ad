/*
 * Empty class with no fields or methods, declared in the model package.
 */
package rdc.cfc.mwallet.model;

public class Test {
}
