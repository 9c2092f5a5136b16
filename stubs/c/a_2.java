package c;

import r4.n_2;

/** Stand-in for the consent SDK's instance provider of a form configuration. */
public class a_2 {
    public a_2(n_2 value) {
    }
}
