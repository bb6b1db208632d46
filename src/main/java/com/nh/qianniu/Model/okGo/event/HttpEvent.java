/*
 * Carries one error category on the EventBus; JsonConvert posts DATA_ERROR with it when parsing
 * fails.
 */
package com.nh.qianniu.Model.okGo.event;

public class HttpEvent {

    private ErrorType errorType;

    public ErrorType getErrorType() {
        return errorType;
    }

    public HttpEvent(ErrorType errorType) {
        this.errorType = errorType;
    }

    public enum ErrorType{
        TIME_OUT,
        DATA_ERROR,
        NORMAL
    }
}
