// Stand-in for the loader's event: the registries fire.
package net.minecraftforge.registries;

public class RegisterEvent {
}
