/*
 * Empty class with no fields or methods of its own.
 */
package com.fenmetor.livia.presenter.model;

public class ModelHolder {
}
