# Placeholder: the particle art of this spell is not in the project.
