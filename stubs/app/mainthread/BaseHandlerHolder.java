// Stands in for the coroutines Handler dispatcher base: something that runs work through a Handler.
package app.mainthread;

public abstract class BaseHandlerHolder {
}
