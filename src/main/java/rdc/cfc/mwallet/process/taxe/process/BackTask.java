/*
 * Passes each AsyncTask stage to an IBackTask. onPreExecute and onPostExecute run on the main
 * thread, before and after onDoingInBackground, which runs on a worker thread; its boolean becomes
 * the task result.
 */
package rdc.cfc.mwallet.process.taxe.process;

import android.os.AsyncTask;

public class BackTask extends AsyncTask<Void, Integer, Boolean> {
    public interface IBackTask {
        void onPreExecute();
        boolean onDoingInBackground();
        void onPostExecute(boolean result);
    }

    private IBackTask backTask;

    public BackTask(IBackTask iBackTask) {
        this.backTask = iBackTask;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        return backTask.onDoingInBackground();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        backTask.onPreExecute();
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
        super.onPostExecute(aBoolean);
       // The Boolean is unboxed here, and it comes from a primitive, so it is never null.
       backTask.onPostExecute(aBoolean);
    }


}
