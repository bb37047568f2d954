// Hands on to androidx.lifecycle.MutableLiveData (f = postValue): the name this build's code calls it by.
package androidx.lifecycle;

public class I_2<T> extends MutableLiveData<T> {
    public I_2() {
        super();
    }

    public I_2(T value) {
        super(value);
    }

    public void f(T value) {
        postValue(value);
    }
}
