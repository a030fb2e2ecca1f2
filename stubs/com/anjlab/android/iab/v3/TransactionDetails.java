// Stand-in for the anjlab in-app billing library's purchase details; the app reads none.
package com.anjlab.android.iab.v3;

public class TransactionDetails {
}
