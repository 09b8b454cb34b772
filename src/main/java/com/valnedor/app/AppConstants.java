package com.valnedor.app;

/**
 * Fixed server addresses.
 */
public class AppConstants {

    /** Every label with the user's subscribed flag, shown on the label subscription screen. */
    public static final String LABEL = "https://sys.backend.example/app/label/v1.0/list";
}
