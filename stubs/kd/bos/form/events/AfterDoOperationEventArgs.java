/*
 * Stand-in for the host platform's event after a form operation: its key and whether it succeeded.
 */
package kd.bos.form.events;

public class AfterDoOperationEventArgs {

    private final String operateKey;
    private final OperationResult operationResult;

    public AfterDoOperationEventArgs(String operateKey, boolean success) {
        this.operateKey = operateKey;
        this.operationResult = new OperationResult(success);
    }

    public String getOperateKey() {
        return operateKey;
    }

    public OperationResult getOperationResult() {
        return operationResult;
    }

    public static class OperationResult {

        private final boolean success;

        OperationResult(boolean success) {
            this.success = success;
        }

        public boolean isSuccess() {
            return success;
        }
    }
}
