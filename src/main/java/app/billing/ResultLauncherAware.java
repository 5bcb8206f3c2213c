/*
 * Receives a launcher passed as a plain Object; ObserverSet keeps a set of these.
 */
package app.billing;

public interface ResultLauncherAware {
    public void setResultLauncher(Object launcher);
}
