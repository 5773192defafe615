/*
 * Snapshot of a task's status code, message and total, with progress starting at 0. Progress and
 * label have no setters, so only net.sydalor code can change them, and label stays null until
 * then.
 */
package net.sydalor;

public class TaskStatus {
    int statusCode, progress, total;
    String message,label;

    public TaskStatus(int statusCode,String message,int total){
        this.statusCode = statusCode;
        this.message = message;
        this.total = total;
        this.progress = 0;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public int getTotal() {
        return total;
    }

    public String getLabel() {
        return label;
    }

    public int getProgress() {
        return progress;
    }
}
