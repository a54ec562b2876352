/*
 * Builds a z_2 for a service method: it gets a w_2 from w_2.b and reads the method's generic
 * return type. It throws when C_2.j reports that type or when the type is void, and otherwise
 * returns n_2.f's result.
 */
package ga;

import java.lang.reflect.Method;
import java.lang.reflect.Type;

abstract class z_2 {
  static z_2 b(y_2 networkModule, Class<?> service, Method method) {
    w_2 callAdapter = w_2.b(networkModule, service, method);

    Type responseType = method.getGenericReturnType();
    if (C_2.j(responseType)) {
      throw C_2.n(method,
          "Method return type must not include a type variable or wildcard: %s", responseType);
    }
    if (responseType == void.class) {
      throw C_2.n(method, "Service methods cannot return void.");
    }

    return n_2.f(networkModule, method, callAdapter);
  }
  abstract Object a(Object proxy, Object[] args);
}
