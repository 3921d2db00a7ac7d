package forge.status;

/**
 * One player's status values, 0..20 each, and the tick counters (the t-values) that decide
 * when each value next changes.
 */
public interface IStatus {
    void setEnergy(int value);
    int getEnergy();
    void setExcretion(int value);
    int getExcretion();
    void setDirty(int value);
    int getDirty();
    void settEnergy(int value);
    int gettEnergy();
    void settExcretion(int value);
    int gettExcretion();
    void settDirty(int value);
    int gettDirty();
}
