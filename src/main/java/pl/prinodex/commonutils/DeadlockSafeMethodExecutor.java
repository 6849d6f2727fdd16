package pl.prinodex.commonutils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 
 *         <p/>
 *         Implementacja zapewnia wykonanie dowolnej, z założenia deadlockującej
 *         funkcji z narzuceniem na nią timeout'u. Funkcja będzie wykonywana w
 *         nowym wątku. Jeśli metoda nie zakończy się po timeout ms, wątek
 *         zostanie przerwany.
 */
public class DeadlockSafeMethodExecutor {
    private int mTimeout = 2000; // 2 sekundy
    private int mRetries = 1;

    /**
     * Wynik wykonania metody.
     */
    public class Result {
        public Object object;
        public Exception exception;
        public boolean isTimeout;
    }

    /**
     * Runs one reflective call and writes its outcome into the shared Result, which the caller
     * reads after join.
     */
    public class ExecutorThread extends Thread {
        private Result mResult;
        private Class<?> mClass;
        private Object mObject;
        private String mMethodName;
        private Object[] mParams;

        public ExecutorThread(Result res, Class<?> clazz, Object object, String methodName, Object... params) {
            // dokładnie jeden z obiektów musi mieć wartość - albo clazz i
            // wykonujemy metode statycznie albo object i wykonujemy metode dynamicznie
            if (clazz == null ^ object == null && methodName != null) {
                mResult = res;
                mClass = clazz;
                mObject = object;
                mMethodName = methodName;
                mParams = params;
            }
            else {
                // Also thrown, without a message, when methodName is null.
                throw new RuntimeException();
            }
        }

        @Override
        public void run() {
            // Stays null when params is null; getMethod then looks for a method with no
            // parameters.
            Class<?>[] paramTypes = null;

            if (mParams != null) {
                int paramCount = mParams.length; // liczba parametrów
                paramTypes = new Class<?>[paramCount]; // tworzymy listę takiej samej długości co parametry
                
                // ...wypełniamy ją typami które dostaniemy uzywając .getClass()
                for (int i = 0 ; i < paramCount ; ++i) {
                    if (mParams[i] != null) {
                        // Runtime classes must match the declared types exactly. An Integer
                        // argument will not find a method taking int, nor an ArrayList one taking
                        // List. A null argument leaves its slot null.
                        paramTypes[i] = mParams[i].getClass();
                    }
                }
            }

            try {
                // pobieramy Method
                Method method;
                // getMethod sees only public methods, including inherited ones.
                if (mObject == null) {
                    // ..jeśli object nie podany pobieramy statycznie
                    method = mClass.getMethod(mMethodName, paramTypes);
                }
                else {
                    // ..jeśli object podany pobieramy dynamicznie (z obiektu)
                    method = mObject.getClass().getMethod(mMethodName, paramTypes);
                }
                // odpalamy metode i wsadzamy pod obiekt object w result
                mResult.object = method.invoke(mObject, mParams);
            }
            
            catch (java.lang.NoSuchMethodException e) {
                mResult.exception = e;
            }

            catch (IllegalAccessException e) {
                mResult.exception = e;
            }

            catch (IllegalArgumentException e) {
                mResult.exception = e;
            }
            
            catch (java.lang.reflect.InvocationTargetException e) {
                // Exceptions thrown by the invoked method arrive wrapped here. Other unchecked
                // exceptions are not caught; they end the thread and leave the Result empty.
                mResult.exception = e;
            }
        }
    }

    private Result execute(Class<?> clazz, Object object, String methodName, Object... params) {
        Result result = new Result();
        ExecutorThread thread = new ExecutorThread(result, clazz, object, methodName, params);
        thread.start();
        try {
            // A timeout of 0 makes join wait with no limit; a negative one throws
            // IllegalArgumentException.
            thread.join(mTimeout);
        }
        catch (java.lang.InterruptedException e) {
            // przywracamy flagę przerwania
            Thread.currentThread().interrupt();
        }

        // sprawdzamy czy wątek pisze dalej swoje -> jeśli jest "alive", i nie
        // skończył pracy wtedy przerywamy go
        if (thread.isAlive()) {
            result.isTimeout = true;
            // interrupt only sets a flag. A method that ignores it keeps running and may still
            // fill this Result after it has been returned.
            thread.interrupt();
        }
        return result;
    }

    /**
     * 
     * @param object - obiekt klasy na której odpalamy
     * @param methodName - nazwa metody do odpalenia
     * @param params - parametry do _methodName_ 
     * @return wykonuje metode dynamicznie na obiekcie object
     */
    public Result executeInstanceMethod(Object object, String methodName, Object... params) {
        int attempt = 0;
        Result result;
        // At most 1 + mRetries calls, each in a fresh thread; with the defaults that is two calls
        // and up to about 4 seconds. Threads from earlier timed-out attempts are not waited for.
        do {
            result = execute(null, object, methodName, params);
            attempt++;
        }
        while (result.isTimeout && attempt <= mRetries);
        return result;
    }

    /**
     * 
     * @param clazz - klasa na której odpalamy
     * @param methodName - nazwa metody do odpalenia
     * @param params - parametry do _methodName_
     * @return wykonuje metodę statycznie na klasie clazz
     */
    public Result executeStaticMethod(Class<?> clazz, String methodName, Object... params) {
        int attempt = 0;
        Result result;
        // Same retry rule as executeInstanceMethod.
        do {
            result = execute(clazz, null, methodName, params);
            attempt++;
        }
        while (result.isTimeout && attempt <= mRetries);
        return result;
    }

    /**
     * Ustawienie timeout'u, który jeśli przekroczony, metoda wykonująca zostanie przerwana.
     * 
     * @param timeout
     *            czas w ms
     */
    public void setTimeout(int timeout) {
        mTimeout = timeout;
    }

    /**
     * Ustawienie ilości powtórzeń wywołania metody w przypadku zablokowania się.
     * 
     * @param retries
     *            ilość ponowień
     */
    public void setRetries(int retries) {
        // Zero or a negative value gives a single attempt.
        mRetries = retries;
    }
}
