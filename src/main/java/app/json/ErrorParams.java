package app.json;

public final class ErrorParams {
    public static final ErrorParams instance = new ErrorParams();
}
