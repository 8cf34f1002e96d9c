/*
 * A SubjectFragment for subject 2 with a no-argument constructor.
 */
package com.garrivo.jiachebaodian.fragment;

public class SubjectFragment2 extends SubjectFragment {
    public SubjectFragment2() {
        super(2);
    }
}
