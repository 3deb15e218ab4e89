package servicecall;

// A call of one of the app's service jobs: the job to run.
public class ServiceCall {
    public final Object target;

    public ServiceCall(Object target) {
        this.target = target;
    }
}
