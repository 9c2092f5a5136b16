/*
 * Declares a single method that hands a Result to its callers.
 */
package app.parcel;

import app.result.Result;

public interface ResultProvider {
    Result getResult();
}
