/*
 * Names six lifecycle stages; declaration order fixes each constant's ordinal.
 */
package app.lifecycle;

public enum LifecycleStage {
    CREATE, START, RESUME, PAUSE, STOP, DESTROY
}
