// Stand-in for Regula DocumentReader (com.regula.documentreader.api.enums.Scenario): scanner scenario names.
package com.regula.documentreader.api.enums;

public class Scenario {
    public static final String SCENARIO_MRZ = "Mrz";
}
