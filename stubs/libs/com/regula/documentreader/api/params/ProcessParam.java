// Stand-in for Regula DocumentReader (com.regula.documentreader.api.params.ProcessParam): scan parameters.
package com.regula.documentreader.api.params;

public class ProcessParam {
    public String scenario;
    public Double timeout;
}
