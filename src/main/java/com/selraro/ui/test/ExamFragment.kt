package com.selraro.ui.test

/**
 * Tags naming the loading and finish dialogs, private to this file.
 */
private const val LOADING_TEST_DIALOG_TAG = "loading_test_dialog"
private const val FINISH_TEST_DIALOG_TAG = "finish_test_dialog"
