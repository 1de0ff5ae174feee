package org.obnelor.core.model.error;

/**
 * The error carried by a failed response.
 */
public class ErrorModel {

}
