/*
 * Queues Runnable tasks and runs them in insertion order, either on the calling thread or together
 * on one new background thread.
 */
package pl.prinodex.downloader;

import java.util.LinkedList;
import java.util.List;

public class DownloadTasksManager {

    public List tasks = new LinkedList();

    public DownloadTasksManager addDownloadTask(Runnable task){
        tasks.add(task);
        return this;
    }

    public void execute(){
        // An exception thrown by a task ends the loop, so the remaining tasks do not run.
        for(Object t: tasks){
            ((Runnable) t).run();
        }
    }

    /**
     * Execute task in an other thread
     */
    public void executeAsync(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                execute();
            }
        }).start();
    }
}
