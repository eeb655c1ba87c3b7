package br.com.galbevex.aonnutri;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
