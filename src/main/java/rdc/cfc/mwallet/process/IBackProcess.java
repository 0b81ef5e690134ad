package rdc.cfc.mwallet.process;

/**
 * L'interface IBackProcess permet d'executer les scénario en arrière plan ou en direct
 */
public interface IBackProcess {
    /**
     * Initialisation du scénario
     */
    void initialize();

    /**
     * Le scénario s'execute ici
     */
    void run();

    /**
     * libération du scénario de mémoire
     */
    void kill();
}
