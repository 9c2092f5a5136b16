package l6;

/** Stand-in for GPUImage's GPUImageFilter under its obfuscated name: the base type of every filter. */
public class h_2 {
}
