package com.dranonix.nw.util;

/**
 * A VIID error that carries the status it answers with.
 */
public class ViidException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    private final ViidErrorCode status;

    public ViidException(ViidErrorCode status, String message) {
        super(message);
        this.status = status;
    }

    public ViidErrorCode getStatus() {
        return status;
    }

    /**
     * The received object breaks a field rule.
     */
    public static class BadRequestException extends ViidException {
        private static final long serialVersionUID = 1L;

        public BadRequestException(String message) {
            super(ViidErrorCode.BadRequest, message);
        }
    }
}
