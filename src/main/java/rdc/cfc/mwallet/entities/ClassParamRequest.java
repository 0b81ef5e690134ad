package rdc.cfc.mwallet.entities;

/**
 * Carries two values of any types together, e.g. the chosen POS ids and their Propos between the
 * bulk cash in screens.
 */
public class ClassParamRequest<T, T1> {
    private T object1;
    private T1 object2;

    public ClassParamRequest(T object1, T1 object2) {
        this.object1 = object1;
        this.object2 = object2;
    }

    public T getObject1() {
        return object1;
    }

    public T1 getObject2() {
        return object2;
    }
}
