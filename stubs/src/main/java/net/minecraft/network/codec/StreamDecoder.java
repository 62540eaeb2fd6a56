// Stand-in for the host class of the same name, written for stupid_dbc; not the real one.
package net.minecraft.network.codec;

@FunctionalInterface
public interface StreamDecoder<I, T> {
	T decode(I buffer);
}
