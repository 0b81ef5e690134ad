package rdc.cfc.mwallet.process;

import android.os.AsyncTask;

/**
 * Exécute un IBackProcess : initialize() et kill() sur le thread principal, run() en arrière plan.
 * Chaque execute() lance une nouvelle tâche, la même instance peut donc être relancée.
 */
public class BackTaskProcess {
    private IBackProcess backProcess;

    public BackTaskProcess(IBackProcess iBackProcess) {
        this.backProcess = iBackProcess;
    }

    public void execute() {
        new Task(backProcess).execute();
    }

    private static class Task extends AsyncTask<Void, Void, Void> {
        private IBackProcess backProcess;

        Task(IBackProcess backProcess) {
            this.backProcess = backProcess;
        }

        @Override
        protected void onPreExecute() {
            backProcess.initialize();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            backProcess.run();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            backProcess.kill();
        }
    }
}
