package l6;

/** Stand-in for one of GPUImage's adjustable filters (an h_2 subclass) under its obfuscated name. */
public class k_2 extends h_2 {
}
