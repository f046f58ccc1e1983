// Stand-in for the loader's class: holds an entry once its registry has fired.
package net.minecraftforge.registries;

public class RegistryObject<T> {
    T value;

    public T get() {
        if (value == null) {
            throw new IllegalStateException("The registry has not fired yet");
        }
        return value;
    }
}
