/*
 * Holds two lists of ValidatableFile entries, for root and history files, each keeping a name, a
 * directory flag and a deferred Function0 check.
 */
package com.obmero.fridgetagreader.data.entities;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class EmsFileValidator {
    public static final int $stable = 8;
    private List<ValidatableFile> historyFiles;
    private List<ValidatableFile> rootFiles;

    public static final class ValidatableFile {
        public static final int $stable = 0;
        private boolean isDirectory;
        private Function0 isEmsFile;
        private String name;
    }
}
