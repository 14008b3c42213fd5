package app.session

import app.theme.ThemeSource
import session.UserServices

class UserDependencies constructor(
    val dispatcher: ThemeSource,
    val userRepository: UserServices,
)
